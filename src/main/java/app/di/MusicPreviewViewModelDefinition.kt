/*
 * Builds MusicPreviewViewModel for Koin from a scope-resolved dependency plus a Bundle the caller
 * supplies.
 */
package app.di

import android.os.Bundle
import com.welsalia.tpsq.home.music.preview.MusicPreviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MusicPreviewViewModelDefinition : Function2<Scope, ParametersHolder, MusicPreviewViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MusicPreviewViewModel {
        // Destructuring reads the first Koin parameter, so callers must pass a Bundle in first
        // position.
        val (bundle: Bundle) = params
        return MusicPreviewViewModel(scope.get(), bundle)
    }
}
