/*
 * Republishes the inherited local repository's recent-program live data, passing each value
 * through unchanged.
 */
package com.evsaria.programs.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.evsaria.programs.dto.NewProgram

class RecentProgramsViewModel : AbstractProgramFragmentViewModel() {
    /**
     * The identity map still returns a new LiveData, which follows the source only while observed.
     */
    val recentPrograms: LiveData<NewProgram> = Transformations.map(localRepository.liveDataRecent()) {
        it
    }
}
