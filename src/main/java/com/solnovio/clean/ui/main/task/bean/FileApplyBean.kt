/*
 * Parcelable holder of a file's name, path, size, upload time and URL, all kept as mutable
 * strings.
 */
package com.solnovio.clean.ui.main.task.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileApplyBean(var fileName:String,var filePath:String,var fileSize:String,var fileUploadTime:String,var fileUploadUrl:String):Parcelable
