/*
 * Pulls quoted resource paths ending in image or audio extensions out of a JSON text and keys each
 * one by its file name, with its folder and full URL. The name-to-ResourceDataBean map built by
 * getImageList is later used by getCarouselList and the getRealRes functions, which look up a
 * name's folder to build its file under a base or cache directory. getResName and getFolder split
 * a path at its last slash.
 */
package com.ixleria.newglish.utils

import com.ixleria.newglish.bean.CarouseBean
import com.ixleria.newglish.bean.ResourceDataBean
import com.ixleria.newglish.common.CacheConfig
import com.ixleria.newglish.viewmodel.activity.ExerciseFragmentVM
import java.io.File
import java.util.regex.Pattern

class JsonToImageUrl {
      companion object{
          fun getImageUrl(str:String,baseUrl:String){
              val map=getImageList(str,baseUrl)

          }

          /**
           * The input is comma-separated pairs joined by a dash. For example, "a-b.png" gives
           * CarouseBean("a", baseUrl/folder/b.png). Entries without a dash are skipped, and a name
           * missing from model puts "null" in the path.
           */
          fun getCarouselList(str:String,baseUrl: String,model:Map<String,ResourceDataBean>):List<CarouseBean>{
               val result= mutableListOf<CarouseBean>()
              str.split(",").forEach {
                      val subResult=it.split("-")
                  if (subResult.size>1){
                      result.add(CarouseBean(subResult[0],
                              File(baseUrl+"/"+model[subResult[1]]?.folder,
                                      subResult[1])))
                  }
              }
              return result

          }

          fun getImageList(str:String,baseUrl: String):MutableMap<String,ResourceDataBean>{
              // Matches a quote, then "/", then one or more folder segments of letters, digits and
              // dashes, then a name with one of the listed extensions.
              val pm = Pattern.compile("((\"/)((([a-zA-Z0-9-]+)/)+)([a-zA-Z0-9-]+)((.jpg)|(.mp3)|(.jpeg)|(.JPG)|(.png)|(.PNG)))")
              val m = pm.matcher(str)
              val result= mutableMapOf<String,ResourceDataBean>()
              while (m.find()) {
                  // Adding 1 drops the leading quote. For example, "/res/img/a.png gives the key
                  // a.png, the folder /res/img/ and the URL baseUrl + /res/img/a.png, and a
                  // repeated name overwrites the earlier entry.
                  val substring =str.substring(m.start()+1,m.end())
                  val resName:String=getResName(substring)
                  val folder:String=getFolder(substring)
                  result.put(resName, ResourceDataBean(resName,
                          baseUrl+(substring),
                          folder))
              }
              return  result
          }

          fun getResName(str:String):String{
              // Scans back to the last slash. With no slash, count ends at -1 and the whole string
              // is returned.
              var count=str.length-1
             while (count>=0){
                 //找到最后一个'/'
                 if (str[count]=='/'){
                     break
                 }
                 count-=1
             }
              return  str.substring(count+1)
          }
          fun getFolder(str:String):String{
              var count=str.length-1
              while (count>=0){
                  //找到最后一个'/'
                  if (str[count]=='/'){
                      break
                  }
                  count-=1
              }
              // Keeps everything up to and including the last slash. With no slash, the result is
              // an empty string.
              return  str.substring(0,count+1)
          }

          fun getRealResFile(nameString:String,model:ExerciseFragmentVM):File{
              val resName = getResName(nameString)
              // A missing classID becomes the text "无数值" here, while the two functions below pass
              // the nullable value on.
              return File(CacheConfig.getResCache((model.classID.value?:"无数值").toString())+"/"+
                      model.res.value?.get(resName)?.folder,
                      resName
              )
          }

          fun getRealResStr(nameString:String,model:ExerciseFragmentVM):String{
              val resName = getResName(nameString)
              return File(CacheConfig.getResCache(model.classID.value?.toString())+"/"+
                      model.res.value?.get(resName)?.folder,
                      resName
              ).absolutePath
          }
          fun getRealResFileFromStr(str:String,model:ExerciseFragmentVM):File{
              val resName = getResName(getResName(str))
              return File(CacheConfig.getResCache(model.classID.value?.toString())+"/"+
                      model.res.value?.get(resName)?.folder,
                      resName
              )
          }


      }
}
