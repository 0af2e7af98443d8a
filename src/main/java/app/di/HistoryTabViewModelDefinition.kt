/*
 * Builds the HistoryTabViewModel for Koin, taking its only constructor argument from the calling
 * scope, resolved by the expected type.
 */
package app.di

import com.welsalia.tpsq.history.HistoryTabViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HistoryTabViewModelDefinition : Function2<Scope, ParametersHolder, HistoryTabViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): HistoryTabViewModel {
        return HistoryTabViewModel(scope.get())
    }
}
