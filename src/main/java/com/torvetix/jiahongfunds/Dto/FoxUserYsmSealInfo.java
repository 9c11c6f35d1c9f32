/*
 * Carries six text values for one person's seal record: four ids, a base64 image text, and a
 * second base64 image text tied to the auth entry. Every field starts null and changes only
 * through its setter, and equality and hashing both cover all six fields.
 */
package com.torvetix.jiahongfunds.Dto;

import java.util.Objects;

public class FoxUserYsmSealInfo {

    private String caPersonSealId;

    private String caAuthBase64Image;

    private String caAuthId;

    private String caPersonUserId;

    private String base64Image;

    private String caAuthSealId;

    public String getCaPersonSealId() {
        return caPersonSealId;
    }

    public String getCaAuthBase64Image() {
        return caAuthBase64Image;
    }

    public String getCaAuthId() {
        return caAuthId;
    }

    public String getCaPersonUserId() {
        return caPersonUserId;
    }

    public String getBase64Image() {
        return base64Image;
    }

    public String getCaAuthSealId() {
        return caAuthSealId;
    }

    public void setCaPersonSealId(String caPersonSealId) {
        this.caPersonSealId = caPersonSealId;
    }

    public void setCaAuthBase64Image(String caAuthBase64Image) {
        this.caAuthBase64Image = caAuthBase64Image;
    }

    public void setCaAuthId(String caAuthId) {
        this.caAuthId = caAuthId;
    }

    public void setCaPersonUserId(String caPersonUserId) {
        this.caPersonUserId = caPersonUserId;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }

    public void setCaAuthSealId(String caAuthSealId) {
        this.caAuthSealId = caAuthSealId;
    }

    /**
     * Two objects are equal only when their classes match exactly, so a subclass instance never
     * equals a base instance, and each of the six fields must match by Objects.equals, which
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FoxUserYsmSealInfo that = (FoxUserYsmSealInfo) o;
        return Objects.equals(caPersonSealId, that.caPersonSealId) && Objects.equals(caAuthBase64Image, that.caAuthBase64Image) && Objects.equals(caAuthId, that.caAuthId) && Objects.equals(caPersonUserId, that.caPersonUserId) && Objects.equals(base64Image, that.base64Image) && Objects.equals(caAuthSealId, that.caAuthSealId);
    }

    /**
     * Hashes the same six fields that equals compares, so equal objects get equal hashes; because
     * setters change these fields, an object altered after being put in a hash-based set or map
     * may no longer be found there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(caPersonSealId, caAuthBase64Image, caAuthId, caPersonUserId, base64Image, caAuthSealId);
    }
}
