/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package com.solnovio.clean.ui.main.task.bean

class Params
