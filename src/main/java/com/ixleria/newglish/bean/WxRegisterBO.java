/*
 * Collects a WeChat sign-in for the login screens: the WeChat profile plus the phone number and
 * SMS code that bind it. Being Serializable lets the whole object ride in an Intent extra. Every
 * field has a getter and a setter and starts as null, so a screen reading it should expect fields
 * that no earlier step filled.
 */
package com.ixleria.newglish.bean;

import java.io.Serializable;

/**
 * WeChat profile of a user who signs in with WeChat, with the phone number and SMS code that bind
 * it; passed between the login screens in an Intent.
 */
public class WxRegisterBO implements Serializable {
    /**
     * openid and unionid are the WeChat user identifiers; the profile fields after them are all
     * kept as strings, sex included.
     */
    private String openid;
    private String unionid;
    private String nickname;
    private String sex;
    private String province;
    private String city;
    private String country;
    private String headimgurl;
    /**
     * phoneNumber and identifyingCode are not part of the WeChat profile; they hold the number and
     * SMS code entered to bind it.
     */
    private String phoneNumber;
    private String identifyingCode;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getIdentifyingCode() {
        return identifyingCode;
    }

    public void setIdentifyingCode(String identifyingCode) {
        this.identifyingCode = identifyingCode;
    }
}
