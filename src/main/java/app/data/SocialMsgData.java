/*
 * Records, per notification source, whether the device supports it, using one EFunctionStatus
 * field per source, each starting as UNSUPPORT. Callers fill it through the setters or by writing
 * the public fields, and read it back through the getters. No method other than toString looks at
 * more than one field, and setters store whatever they get, including null.
 */
package app.data;

import com.veepoo.protocol.model.enums.EFunctionStatus;

/**
 * 社交信息通知类型
 */
public class SocialMsgData {

    /**
     * toString prints these flags in this same declaration order, from phone through kakaoTalk;
     * viber, the last one here, is not printed.
     */
    public EFunctionStatus phone = EFunctionStatus.UNSUPPORT;// 来电提醒
    public EFunctionStatus msg = EFunctionStatus.UNSUPPORT;// 短信
    public EFunctionStatus wechat = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus qq = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus sina = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus facebook = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus twitter = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus flickr = EFunctionStatus.UNSUPPORT;
    /**
     * Printed under the label Linkin in toString, so a search of printed output should use that
     * label.
     */
    public EFunctionStatus linkedin = EFunctionStatus.UNSUPPORT;//linkedin
    /**
     * Appears as whats in toString output.
     */
    public EFunctionStatus whatsapp = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus line = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus instagram = EFunctionStatus.UNSUPPORT;//instagram
    public EFunctionStatus snapchat = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus skype = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus gmail = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus other = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus tiktok = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus telegram = EFunctionStatus.UNSUPPORT;
    /**
     * Printed as connected2_me in toString.
     */
    public EFunctionStatus connectedToMe = EFunctionStatus.UNSUPPORT;
    /**
     * Printed as kaokao_talk and is the last entry in the toString output.
     */
    public EFunctionStatus kakaoTalk = EFunctionStatus.UNSUPPORT;
    /**
     * Has a getter and setter but is not included in toString, so its status does not show up in
     * printed output.
     */
    public EFunctionStatus viber = EFunctionStatus.UNSUPPORT;

    public void setGmail(EFunctionStatus gmail) {
        this.gmail = gmail;
    }

    public void setInstagram(EFunctionStatus instagram) {
        this.instagram = instagram;
    }

    public void setKakaoTalk(EFunctionStatus kakaoTalk) {
        this.kakaoTalk = kakaoTalk;
    }

    public void setLine(EFunctionStatus line) {
        this.line = line;
    }

    public void setLinkedin(EFunctionStatus linkedin) {
        this.linkedin = linkedin;
    }

    public void setMsg(EFunctionStatus msg) {
        this.msg = msg;
    }

    public void setOther(EFunctionStatus other) {
        this.other = other;
    }

    public void setPhone(EFunctionStatus phone) {
        this.phone = phone;
    }

    public void setQq(EFunctionStatus qq) {
        this.qq = qq;
    }

    public void setSina(EFunctionStatus sina) {
        this.sina = sina;
    }

    public void setSkype(EFunctionStatus skype) {
        this.skype = skype;
    }

    public void setSnapchat(EFunctionStatus snapchat) {
        this.snapchat = snapchat;
    }

    public void setTelegram(EFunctionStatus telegram) {
        this.telegram = telegram;
    }

    public void setTiktok(EFunctionStatus tiktok) {
        this.tiktok = tiktok;
    }

    public void setTwitter(EFunctionStatus twitter) {
        this.twitter = twitter;
    }

    public void setWechat(EFunctionStatus wechat) {
        this.wechat = wechat;
    }

    public void setWhatsapp(EFunctionStatus whatsapp) {
        this.whatsapp = whatsapp;
    }

    /**
     * Assigns the messenger field declared further down; its setter and getter work like those of
     * any other flag.
     */
    public void setMessenger(EFunctionStatus messenger) {
        this.messenger = messenger;
    }

    /**
     * Getters return the current field, which is UNSUPPORT unless a setter or direct write changed
     * it.
     */
    public EFunctionStatus getConnectedToMe() {
        return connectedToMe;
    }

    public EFunctionStatus getViber() {
        return viber;
    }

    public EFunctionStatus getFacebook() {
        return facebook;
    }

    public EFunctionStatus getFlickr() {
        return flickr;
    }

    public EFunctionStatus getGmail() {
        return gmail;
    }

    public EFunctionStatus getInstagram() {
        return instagram;
    }

    public EFunctionStatus getKakaoTalk() {
        return kakaoTalk;
    }

    public EFunctionStatus getLine() {
        return line;
    }

    public EFunctionStatus getLinkedin() {
        return linkedin;
    }

    public EFunctionStatus getMsg() {
        return msg;
    }

    public EFunctionStatus getOther() {
        return other;
    }

    public EFunctionStatus getPhone() {
        return phone;
    }

    public EFunctionStatus getQq() {
        return qq;
    }

    public EFunctionStatus getSina() {
        return sina;
    }

    public EFunctionStatus getSkype() {
        return skype;
    }

    public EFunctionStatus getSnapchat() {
        return snapchat;
    }

    public EFunctionStatus getTelegram() {
        return telegram;
    }

    public EFunctionStatus getTiktok() {
        return tiktok;
    }

    public EFunctionStatus getTwitter() {
        return twitter;
    }

    public EFunctionStatus getWechat() {
        return wechat;
    }

    public EFunctionStatus getWhatsapp() {
        return whatsapp;
    }

    public EFunctionStatus getMessenger() {
        return messenger;
    }

    public void setConnectedToMe(EFunctionStatus connectedToMe) {
        this.connectedToMe = connectedToMe;
    }

    public void setViber(EFunctionStatus viber) {
        this.viber = viber;
    }

    public void setFacebook(EFunctionStatus facebook) {
        this.facebook = facebook;
    }

    public void setFlickr(EFunctionStatus flickr) {
        this.flickr = flickr;
    }

    /**
     * Declared after the methods, but Java runs field initializers in textual order before the
     * constructor body, so messenger is already UNSUPPORT before any method can run; toString does
     * not print it.
     */
    public EFunctionStatus messenger = EFunctionStatus.UNSUPPORT;

    /**
     * Adds nothing to the field defaults, so a new object reports UNSUPPORT for every source.
     */
    public SocialMsgData() {
    }

    /**
     * Builds a single summary string with two embedded line breaks, one before flickr and one
     * before skype; a null flag prints as null.
     */
    @Override
    public String toString() {
        return "FunctionSocailMsgData{" +
                "phone=" + phone +
                ", msg=" + msg +
                ", wechat=" + wechat +
                ", qq=" + qq +
                ", sina=" + sina +
                ", facebook=" + facebook +
                ", twitter=" + twitter +
                ", \n flickr=" + flickr +
                ", Linkin=" + linkedin +
                ", whats=" + whatsapp +
                ", line=" + line +
                ", instagram=" + instagram +
                ", snapchat=" + snapchat +
                ",\n  skype=" + skype +
                ", gmail=" + gmail +
                ", other=" + other +
                ", tiktok=" + tiktok +
                ", telegram=" + telegram +
                ", connected2_me=" + connectedToMe +
                ", kaokao_talk=" + kakaoTalk +
                '}';
    }
}
