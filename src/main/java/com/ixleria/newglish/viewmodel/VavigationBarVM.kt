/*
 * Declares VavigationBarVM, an empty class with no members or behaviour.
 */
package com.ixleria.newglish.viewmodel

class VavigationBarVM
