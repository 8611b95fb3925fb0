package com.solnovio.clean.ui.main.task

import android.view.View
import com.solnovio.clean.ui.main.task.bean.ApplyYesOrNoDto

internal class ConfirmClickListener(private val activity: ApplyDetailActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        ApplyConfirmDialogFragment().apply {
            show(activity.supportFragmentManager, "input")
            // The dialog's first value becomes guidance; id comes from the activity and
            // status is sent as its string form.
            setOnConfirmClickListener { desc, status ->
                val dto = ApplyYesOrNoDto(
                    guidance = desc,
                    id = activity.id,
                    status = status.toString(),
                    userId = activity.user.uid.toString(),
                    version = activity.version
                )
                // The request body is built by the activity before it is passed to the view model.
                activity.mViewModel.applyYesOrNot(activity.createHttpBody(dto))
            }
        }
    }
}
