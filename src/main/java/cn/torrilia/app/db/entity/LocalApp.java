/*
 * Holds one app record as a plain mutable object: a boxed id, two int fields (strType and sort)
 * and nineteen String fields covering names, URLs, content, owner and uploader ids, local path,
 * version, authority, size, package name, times, download count and state. Objects are built
 * either all at once through the full constructor or empty and then filled through setters. Each
 * getter and setter reads or writes its field directly, with no validation, conversion or copying.
 * No method depends on any other, so fields can be set in any order.
 */
package cn.torrilia.app.db.entity;

public class LocalApp {
    /**
     * Boxed Long, so it stays null until it is assigned; the int fields strType and sort instead
     * default to 0.
     */
    private Long id;
    private String strName;
    private String strAppid;
    /**
     * Despite the str prefix this is an int, and getStrType and setStrType use int too, so callers
     * must pass a number rather than text.
     */
    private int strType;
    private String strHtmlDownloadUrl;
    private String strLogoUrl;
    private String strContent;
    private String strOwnerUserid;
    private String strApkDownloadUrl;
    private String strIpaDownloadUrl;
    private String strLocalpath;
    private String strVersion;
    /**
     * Plain int, so an object built with the empty constructor reports sort 0 until setSort is
     * called.
     */
    private int sort;
    private String strAuthority;
    private String strSize;
    private String strApkPackageName;
    /**
     * Release and upload times are stored as free-form strings, and nothing here checks or parses
     * their format.
     */
    private String strReleaseTime;
    private String strUploadTime;
    /**
     * The download count is kept as text, so callers must parse it before doing arithmetic, and
     * ordering by this value as a string puts "10" before "9".
     */
    private String strDownloadCount;
    private String strUploadUserid;
    private String strState;

    /**
     * Arguments are assigned in the same order as the field declarations; because many String
     * parameters sit next to each other, swapping two of them (for example the apk and ipa URLs)
     * still compiles and silently stores each value in the wrong field.
     */
    public LocalApp(Long id, String strName, String strAppid, int strType, String strHtmlDownloadUrl, String strLogoUrl, String strContent, String strOwnerUserid, String strApkDownloadUrl, String strIpaDownloadUrl, String strLocalpath, String strVersion, int sort, String strAuthority, String strSize, String strApkPackageName, String strReleaseTime, String strUploadTime, String strDownloadCount, String strUploadUserid, String strState) {
        this.id = id;
        this.strName = strName;
        this.strAppid = strAppid;
        this.strType = strType;
        this.strHtmlDownloadUrl = strHtmlDownloadUrl;
        this.strLogoUrl = strLogoUrl;
        this.strContent = strContent;
        this.strOwnerUserid = strOwnerUserid;
        this.strApkDownloadUrl = strApkDownloadUrl;
        this.strIpaDownloadUrl = strIpaDownloadUrl;
        this.strLocalpath = strLocalpath;
        this.strVersion = strVersion;
        this.sort = sort;
        this.strAuthority = strAuthority;
        this.strSize = strSize;
        this.strApkPackageName = strApkPackageName;
        this.strReleaseTime = strReleaseTime;
        this.strUploadTime = strUploadTime;
        this.strDownloadCount = strDownloadCount;
        this.strUploadUserid = strUploadUserid;
        this.strState = strState;
    }
    /**
     * Leaves every reference field null and both int fields at 0, so a caller using this
     * constructor must fill the record through the setters.
     */
    public LocalApp() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public String getStrAppid() {
        return strAppid;
    }

    public void setStrAppid(String strAppid) {
        this.strAppid = strAppid;
    }

    public int getStrType() {
        return strType;
    }

    public void setStrType(int strType) {
        this.strType = strType;
    }

    public String getStrHtmlDownloadUrl() {
        return strHtmlDownloadUrl;
    }

    public void setStrHtmlDownloadUrl(String strHtmlDownloadUrl) {
        this.strHtmlDownloadUrl = strHtmlDownloadUrl;
    }

    public String getStrLogoUrl() {
        return strLogoUrl;
    }

    public void setStrLogoUrl(String strLogoUrl) {
        this.strLogoUrl = strLogoUrl;
    }

    public String getStrContent() {
        return strContent;
    }

    public void setStrContent(String strContent) {
        this.strContent = strContent;
    }

    public String getStrOwnerUserid() {
        return strOwnerUserid;
    }

    public void setStrOwnerUserid(String strOwnerUserid) {
        this.strOwnerUserid = strOwnerUserid;
    }

    public String getStrApkDownloadUrl() {
        return strApkDownloadUrl;
    }

    public void setStrApkDownloadUrl(String strApkDownloadUrl) {
        this.strApkDownloadUrl = strApkDownloadUrl;
    }

    public String getStrIpaDownloadUrl() {
        return strIpaDownloadUrl;
    }

    public void setStrIpaDownloadUrl(String strIpaDownloadUrl) {
        this.strIpaDownloadUrl = strIpaDownloadUrl;
    }

    public String getStrLocalpath() {
        return strLocalpath;
    }

    public void setStrLocalpath(String strLocalpath) {
        this.strLocalpath = strLocalpath;
    }

    public String getStrVersion() {
        return strVersion;
    }

    public void setStrVersion(String strVersion) {
        this.strVersion = strVersion;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getStrAuthority() {
        return strAuthority;
    }

    public void setStrAuthority(String strAuthority) {
        this.strAuthority = strAuthority;
    }

    public String getStrSize() {
        return strSize;
    }

    public void setStrSize(String strSize) {
        this.strSize = strSize;
    }

    public String getStrApkPackageName() {
        return strApkPackageName;
    }

    public void setStrApkPackageName(String strApkPackageName) {
        this.strApkPackageName = strApkPackageName;
    }

    public String getStrReleaseTime() {
        return strReleaseTime;
    }

    public void setStrReleaseTime(String strReleaseTime) {
        this.strReleaseTime = strReleaseTime;
    }

    public String getStrUploadTime() {
        return strUploadTime;
    }

    public void setStrUploadTime(String strUploadTime) {
        this.strUploadTime = strUploadTime;
    }

    public String getStrDownloadCount() {
        return strDownloadCount;
    }

    /**
     * Stores the value as given; a non-numeric or null count is accepted here and only surfaces
     * when some caller parses it.
     */
    public void setStrDownloadCount(String strDownloadCount) {
        this.strDownloadCount = strDownloadCount;
    }

    public String getStrUploadUserid() {
        return strUploadUserid;
    }

    public void setStrUploadUserid(String strUploadUserid) {
        this.strUploadUserid = strUploadUserid;
    }

    public String getStrState() {
        return strState;
    }

    public void setStrState(String strState) {
        this.strState = strState;
    }

}
