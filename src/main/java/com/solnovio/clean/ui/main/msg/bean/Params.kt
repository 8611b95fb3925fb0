/*
 * Declares Params, an empty class with no members or behaviour.
 */
package com.solnovio.clean.ui.main.msg.bean

class Params
