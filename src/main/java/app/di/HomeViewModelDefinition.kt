/*
 * Builds the HomeViewModel for Koin, taking its only constructor argument from the scope by the
 * expected type.
 */
package app.di

import com.welsalia.tpsq.home.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomeViewModelDefinition : Function2<Scope, ParametersHolder, HomeViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): HomeViewModel {
        return HomeViewModel(scope.get())
    }
}
