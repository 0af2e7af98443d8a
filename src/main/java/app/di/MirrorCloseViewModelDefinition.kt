/*
 * Builds the MirrorCloseViewModel for Koin, taking its only constructor argument from the calling
 * scope, resolved by the expected type.
 */
package app.di

import com.welsalia.tpsq.home.mirror.close.MirrorCloseViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MirrorCloseViewModelDefinition : Function2<Scope, ParametersHolder, MirrorCloseViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MirrorCloseViewModel {
        return MirrorCloseViewModel(scope.get())
    }
}
