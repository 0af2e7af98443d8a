/*
 * Builds PhotoPreviewViewModel for Koin from a scope-resolved dependency plus a Bundle the caller
 * supplies.
 */
package app.di

import android.os.Bundle
import com.welsalia.tpsq.home.photo.preview.PhotoPreviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PhotoPreviewViewModelDefinition : Function2<Scope, ParametersHolder, PhotoPreviewViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PhotoPreviewViewModel {
        // Destructuring reads the first Koin parameter, so callers must pass a Bundle in first
        // position.
        val (bundle: Bundle) = params
        return PhotoPreviewViewModel(scope.get(), bundle)
    }
}
