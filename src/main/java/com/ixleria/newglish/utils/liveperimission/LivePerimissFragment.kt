package com.ixleria.newglish.utils.liveperimission

import android.content.pm.PackageManager
import android.os.Bundle

import androidx.fragment.app.Fragment

import androidx.lifecycle.MutableLiveData

class LivePerimissFragment :Fragment(){
    private val PERIMISSION_REQUEST_CODE = 100
    lateinit var livedata : MutableLiveData<PerimissionResult>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps livedata alive across configuration changes while the
        // permission dialog is open.
        retainInstance = true
    }
    fun requestPermissions(permissions: Array<String>){
        // A fresh MutableLiveData is created per request, so observers must subscribe after calling
        // this, not before.
        livedata = MutableLiveData()
        requestPermissions(permissions,PERIMISSION_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if(requestCode ==PERIMISSION_REQUEST_CODE){
            //权限能给或不能给，都有意义
            val rationales = ArrayList<String>()
            val denies = ArrayList<String>()
            // A denied permission goes into rationales while the system would still explain it,
            // else into denies; granted ones go into neither.
            grantResults.forEachIndexed { index, i ->
                if(i ==PackageManager.PERMISSION_DENIED){//拒绝了
                    if(shouldShowRequestPermissionRationale(permissions[index])){
                        rationales.add(permissions[index])
                    }else{
                        denies.add(permissions[index])
                    }
                }
            }
            // Rationale wins over Deny when both lists are non-empty; Grant is emitted when every
            // permission was granted.
            if(rationales.isEmpty()&& denies.isEmpty()){
                livedata.value = PerimissionResult.Grant
            }else if(rationales.isNotEmpty()){
                livedata.value = PerimissionResult.Rationale(rationales.toTypedArray())
            }else if(denies.isNotEmpty()){
                livedata.value = PerimissionResult.Deny(denies.toTypedArray())
            }
        }
    }
}
