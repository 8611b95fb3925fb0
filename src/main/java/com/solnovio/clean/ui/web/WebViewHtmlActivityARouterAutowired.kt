/*
 * Copies the routed "id" and "type" extras from the activity's intent into its fields, and keeps
 * each field's current value when its extra is missing.
 */
package com.solnovio.clean.ui.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `WebViewHtmlActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WebViewHtmlActivity
        // With no extras bundle, id stays unchanged.
        substitute.id = if (null == substitute.intent.extras) substitute.id else substitute.intent.extras!!.getString("id", substitute.id)
        // The current type is the fallback, so it must be non-null here.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type!!)
    }
}
