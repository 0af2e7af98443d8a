// Stand-in for androidx.databinding:databinding-runtime (not served).
package androidx.databinding;

abstract class BaseObservableField extends BaseObservable {
}
