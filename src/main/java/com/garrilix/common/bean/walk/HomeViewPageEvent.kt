/*
 * HOME_MAIN_PAGE, 0, is the value to pass as page for the main page.
 */
package com.garrilix.common.bean.walk

/** Asks the home screen to switch to the given page. */
class HomeViewPageEvent(val page: Int) {
    companion object {
        const val HOME_MAIN_PAGE = 0
    }
}
