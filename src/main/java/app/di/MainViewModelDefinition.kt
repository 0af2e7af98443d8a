/*
 * Builds the MainViewModel for Koin, taking its only constructor argument from the scope by the
 * expected type.
 */
package app.di

import com.welsalia.tpsq.main.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainViewModelDefinition : Function2<Scope, ParametersHolder, MainViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MainViewModel {
        return MainViewModel(scope.get())
    }
}
