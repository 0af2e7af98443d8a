/*
 * Builds MusicListViewModel for Koin from a scope-resolved dependency plus a Bundle the caller
 * supplies.
 */
package app.di

import android.os.Bundle
import com.welsalia.tpsq.home.music.list.MusicListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MusicListViewModelDefinition : Function2<Scope, ParametersHolder, MusicListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MusicListViewModel {
        // Destructuring reads the first Koin parameter, so callers must pass a Bundle first.
        val (bundle: Bundle) = params
        return MusicListViewModel(scope.get(), bundle)
    }
}
