/*
 * Builds VideoListViewModel for Koin from a scope-resolved dependency plus a Bundle the caller
 * supplies.
 */
package app.di

import android.os.Bundle
import com.welsalia.tpsq.home.video.list.VideoListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VideoListViewModelDefinition : Function2<Scope, ParametersHolder, VideoListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): VideoListViewModel {
        // Destructuring reads the first Koin parameter, so callers must pass a Bundle first.
        val (bundle: Bundle) = params
        return VideoListViewModel(scope.get(), bundle)
    }
}
