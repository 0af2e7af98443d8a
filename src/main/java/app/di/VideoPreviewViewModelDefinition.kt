/*
 * Builds VideoPreviewViewModel for Koin from a scope-resolved dependency plus a Bundle the caller
 * supplies.
 */
package app.di

import android.os.Bundle
import com.welsalia.tpsq.home.video.preview.VideoPreviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VideoPreviewViewModelDefinition : Function2<Scope, ParametersHolder, VideoPreviewViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): VideoPreviewViewModel {
        // Destructuring reads the first Koin parameter, so callers must pass a Bundle in first
        // position.
        val (bundle: Bundle) = params
        return VideoPreviewViewModel(scope.get(), bundle)
    }
}
