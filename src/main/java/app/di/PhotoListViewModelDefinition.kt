/*
 * Builds PhotoListViewModel for Koin from a scope-resolved dependency plus a Bundle the caller
 * supplies.
 */
package app.di

import android.os.Bundle
import com.welsalia.tpsq.home.photo.list.PhotoListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PhotoListViewModelDefinition : Function2<Scope, ParametersHolder, PhotoListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PhotoListViewModel {
        // Destructuring reads the first Koin parameter, so callers must pass a Bundle first.
        val (bundle: Bundle) = params
        return PhotoListViewModel(scope.get(), bundle)
    }
}
