/*
 * Tagged log entry points, with the tag defaulting to default_ and any value or null accepted; all
 * bodies are empty, so nothing is output.
 */
package com.ixleria.newglish.utils

class LogUtils private constructor(){
    companion object{
        const val default_="ixleria"
        fun i(tag:String= default_,log:Any?=null){
        }
        fun d(tag:String= default_,log:Any?=null){
        }
        fun w(tag:String= default_,log:Any?=null){
        }
        fun e(tag:String= default_,log:Any?=null){
        }
        fun console(log:Any?=null){
        }




    }
}
