/*
 * Pages through a fixed list of prebuilt views, attaching each view when its page is created and
 * detaching it when the pager drops it.
 */
package app.contracts

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

class ViewPagerAdapter(
    private var context: Context,
    private var arrayList: List<View>
) : PagerAdapter() {

    override fun getCount(): Int = arrayList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = arrayList[position]
        container.addView(view)
        return view
    }

    /**
     * instantiateItem returns the view itself as the page key, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Every page view must be a ConstraintLayout, or this cast throws.
        container.removeView(`object` as ConstraintLayout)
    }
}
