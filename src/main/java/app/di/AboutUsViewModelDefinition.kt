/*
 * Builds the AboutUsViewModel for Koin, resolving its single constructor dependency from the
 * requesting scope by inferred type.
 */
package app.di

import com.welsalia.tpsq.mine.aboutus.AboutUsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AboutUsViewModelDefinition : Function2<Scope, ParametersHolder, AboutUsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AboutUsViewModel {
        return AboutUsViewModel(scope.get())
    }
}
