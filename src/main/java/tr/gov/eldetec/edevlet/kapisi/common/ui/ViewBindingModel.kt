package tr.gov.eldetec.edevlet.kapisi.common.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import java.lang.reflect.ParameterizedType

/**
 * Epoxy model whose view is used through a generated view binding. The binding class is the type
 * argument; its static bind(View) makes the binding once per view, which then stays as the view's
 * tag.
 */
abstract class ViewBindingModel<T : ViewBinding> : EpoxyModel<View>() {

    abstract fun T.bind()

    override fun bind(view: View) {
        @Suppress("UNCHECKED_CAST")
        val binding = view.tag as? T ?: (bindingClass().getMethod("bind", View::class.java)
            .invoke(null, view) as T).also { view.tag = it }
        binding.bind()
    }

    private fun bindingClass(): Class<*> {
        var type: Class<*> = javaClass
        while (type.superclass != ViewBindingModel::class.java) type = type.superclass
        return (type.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
    }
}
