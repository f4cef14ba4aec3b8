/*
 * Creates a fragment's binding and view model from the subclass's generic type arguments, then
 * runs its setup hooks once the view exists. onAttach stores the host activity, and onCreateView
 * inflates the binding. onViewCreated gets the view model before any hook runs, so the hooks can
 * use all three fields.
 */
package com.garrilix.mvvm.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import java.lang.reflect.ParameterizedType
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A screen with a view model and a data binding, both made from the type arguments. The binding
 * comes from layoutId() when a subclass gives one, else from the binding class's inflate. After
 * the view exists: initView, createObserver, then initData.
 */
abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    /**
     * Set in onAttach; a host that isn't an AppCompatActivity makes that cast throw
     * ClassCastException.
     */
    lateinit var mActivity: AppCompatActivity
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB

    /** The activity while the fragment is attached, else null. */
    val lifecycleActivity: FragmentActivity?
        get() = activity

    /**
     * 0 means the binding is inflated through reflection instead of from a layout id.
     */
    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    open fun createObserver() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    /**
     * Either way the root is inflated with attach false, because the fragment manager adds the
     * returned view to the container itself.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDatabind = if (layoutId() != 0) {
            DataBindingUtil.inflate(inflater, layoutId(), container, false)
        } else {
            // Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean), found
            // on type argument 1.
            typeArgument<DB>(1).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false) as DB
        }
        // Ties LiveData-backed binding expressions to the view's lifecycle, so they stop updating
        // when the view is destroyed, even if the fragment lives on.
        mDatabind.setLifecycleOwner(viewLifecycleOwner)
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes of the view.
        mViewModel = ViewModelProvider(this).get(typeArgument(0))
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    /** True once the fragment is no longer shown: detached, removed, or without a view. */
    fun isFragmentGone(): Boolean = !isAdded || isDetached || isRemoving || view == null

    /** Opens fragment as a screen of its own. */
    fun startFragment(fragment: Fragment) {
        // Only the fragment's class name and arguments travel in the intent. The new activity
        // builds a fresh instance, so any other state set on fragment is lost.
        startActivity(BaseReplaceFragmentActivity.createIntent(fragment, mActivity))
    }

    /**
     * Walks up from the concrete class to the first generic superclass and returns its argument at
     * index. E.g. for class A : BaseDbFragment<MyVm, MyBinding>(), index 0 gives MyVm and 1 gives
     * MyBinding. The arguments found there must be concrete classes, or the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> typeArgument(index: Int): Class<T> {
        var type = javaClass.genericSuperclass
        while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
        return type.actualTypeArguments[index] as Class<T>
    }
}
