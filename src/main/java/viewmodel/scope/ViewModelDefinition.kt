package viewmodel.scope

import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * 描述实际的ViewModel定义数据
 * @param T 具体的 ViewModel 子类
 * @property clazz 指定的ViewModel类型
 * @property qualifier 根据限定名称[qualifier]和[clazz]的类型去获取一个具体的ViewModel实例
 * @property factory 回调方法。通过这个方法可以返回构造一个 ViewModel 实例所需要的参数
 */
class ViewModelDefinition<T : Any>(
    val clazz: KClass<T>,
    val qualifier: Qualifier?,
    val factory: (() -> ParametersHolder)?,
    val viewModelStore: ViewModelStore,
)
