/*
 * Hosts a single JspHomeFragment for one program, reading the program id from the launching intent
 * (default 8) and always marking the fragment as activity-hosted.
 */
package com.evsaria.program.ssp.jsp.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evsaria.util.activity.SingleFragmentActivity

class JspHomeActivity : SingleFragmentActivity() {

    private var programId = 0

    fun loadProgramId() {
        programId = intent?.getIntExtra("program_id", 8) ?: 8
    }

    /**
     * Reads the id itself, because onCreate reloads it only after super.onCreate returns.
     */
    override fun initFragment(): Fragment {
        loadProgramId()
        return JspHomeFragment.create(true, programId)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadProgramId()
    }
}
