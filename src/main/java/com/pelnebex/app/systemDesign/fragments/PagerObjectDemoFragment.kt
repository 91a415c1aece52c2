/*
 * A pager page that inflates its layout and shows the integer passed under ARG_INDEX in the
 * tv_index text view. newInstance puts the index into the arguments bundle, and onViewCreated
 * reads it back once the view exists.
 */
package com.pelnebex.app.systemDesign.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelnebex.app.R

class PagerObjectDemoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_demo_object_pager, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            if (bundle.containsKey(ARG_INDEX))
                view.findViewById<TextView>(R.id.tv_index).text = bundle.getInt(ARG_INDEX).toString() //NON-NLS
        }
    }

    companion object {
        const val ARG_INDEX = "index"

        fun newInstance(index: Int): Fragment {
            val f = PagerObjectDemoFragment()
            val b = Bundle()
            b.putInt(ARG_INDEX, index)
            f.arguments = b
            return f
        }
    }
}
