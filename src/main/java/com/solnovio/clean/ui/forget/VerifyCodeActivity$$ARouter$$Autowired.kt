/*
 * Copies launch extras into a VerifyCodeActivity, reading the "phone" string and the "type" int
 * from its intent and keeping each field's current value when that extra is absent.
 */
package com.solnovio.clean.ui.forget

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VerifyCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: VerifyCodeActivity = `object` as VerifyCodeActivity
        substitute.phone =
            if (null == substitute.intent.extras)
                substitute.phone
            else substitute.intent.extras!!.getString("phone", substitute.phone)!!
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
