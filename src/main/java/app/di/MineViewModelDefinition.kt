/*
 * Builds the MineViewModel for Koin, taking its only constructor argument from the scope by the
 * expected type.
 */
package app.di

import com.welsalia.tpsq.mine.MineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MineViewModelDefinition : Function2<Scope, ParametersHolder, MineViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MineViewModel {
        return MineViewModel(scope.get())
    }
}
