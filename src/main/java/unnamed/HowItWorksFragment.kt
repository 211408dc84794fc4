/*
 * Inflates the how-it-works layout and checks that five child views are present before the root is
 * handed to the fragment system. The checks run in a fixed order: cardDemo, ivGear, tvDescription,
 * tvHowItWorks, tvTitle. The first absent view stops the chain, and its resource name goes to
 * ErrorReporter2.fail. The fragment then gets no view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.zendabex.clone.R

class HowItWorksFragment : Fragment() {
    /**
     * @return The root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_how_it_works, container, false) as View
        // The ID of the first required view that was not found.
        var missingId = R.id.cardDemo
        // missingId is set before each lookup, so when a lookup fails it already names that view.
        // For example, if cardDemo and ivGear are found but tvDescription is not, the message
        // names tvDescription.
        if (ViewBindings.findChildViewById<CardView>(view, R.id.cardDemo) != null) {
            missingId = R.id.ivGear
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.ivGear) != null) {
                missingId = R.id.tvDescription
                if (ViewBindings.findChildViewById<TextView>(view, R.id.tvDescription) != null) {
                    missingId = R.id.tvHowItWorks
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tvHowItWorks) != null) {
                        missingId = R.id.tvTitle
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) != null) {
                            // The root is cast to ConstraintLayout, so a layout with a different
                            // root type throws here.
                            return view as ConstraintLayout
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into its full
        // resource name for the message.
        ErrorReporter2.fail("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
        return null
    }
}
