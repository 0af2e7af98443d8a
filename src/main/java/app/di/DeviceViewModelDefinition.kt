/*
 * Builds the DeviceViewModel for Koin, taking its only constructor argument from the scope,
 * resolved by the expected type.
 */
package app.di

import com.welsalia.tpsq.device.DeviceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceViewModelDefinition : Function2<Scope, ParametersHolder, DeviceViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DeviceViewModel {
        return DeviceViewModel(scope.get())
    }
}
