/*
 * Read-only parcelable record with an integer status and ID, plus guidance, title, applicant name,
 * apply time and portrait as strings.
 */
package com.solnovio.clean.ui.main.task.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskCompanyApplyBean(val guidance: String, val status: Int, val id: Int, val title: String, val applyName: String, val applyTime:String, val portrait: String):Parcelable
