/*
 * Builds the WelcomeViewModel for Koin, resolving its single constructor dependency from the
 * requesting scope by inferred type.
 */
package app.di

import com.welsalia.tpsq.splash.welcome.WelcomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WelcomeViewModelDefinition : Function2<Scope, ParametersHolder, WelcomeViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): WelcomeViewModel {
        return WelcomeViewModel(scope.get())
    }
}
