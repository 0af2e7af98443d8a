/*
 * Gathers the app's view-models into one Koin module; each viewModel call registers a builder that
 * Koin runs when a screen asks for that view-model, and the list and preview builders also expect
 * a Bundle passed as a parameter by the caller.
 */
package app.di

import com.welsalia.tpsq.vip.VipViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {
    val viewModelModule = module {
        viewModel(definition = MainViewModelDefinition)
        viewModel(definition = MineViewModelDefinition)
        viewModel(definition = HomeViewModelDefinition)
        viewModel(definition = DeviceViewModelDefinition)
        viewModel(definition = AboutUsViewModelDefinition)
        viewModel(definition = MirrorCloseViewModelDefinition)
        viewModel(definition = HistoryTabViewModelDefinition)
        viewModel(definition = WelcomeViewModelDefinition)
        // Registered with an inline lambda instead of a definition object; get() resolves its one
        // argument by type from the same scope.
        viewModel { VipViewModel(get()) }
        viewModel(definition = VideoPreviewViewModelDefinition)
        viewModel(definition = VideoListViewModelDefinition)
        viewModel(definition = MusicPreviewViewModelDefinition)
        viewModel(definition = MusicListViewModelDefinition)
        viewModel(definition = PhotoPreviewViewModelDefinition)
        viewModel(definition = PhotoListViewModelDefinition)
    }

    /**
     * Holds no definitions, so loading it registers nothing.
     */
    val emptyModule = module {}
}
