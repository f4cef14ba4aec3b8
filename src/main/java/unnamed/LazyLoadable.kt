/*
 * Implementers put their first data load in onLazyLoad, and whoever shows the page decides when to
 * call it.
 */
package unnamed

/** A page that loads its data when it first becomes visible. */
interface LazyLoadable {
    fun onLazyLoad()
}
