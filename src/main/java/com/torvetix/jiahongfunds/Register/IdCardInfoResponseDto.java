/*
 * Holds identity-card recognition results mapped by Gson from capitalised JSON keys. It also
 * interprets validDate as a hyphen-separated "start-end" range, exposing whether that range is
 * long-term and what its parsed end date is.
 */
package com.torvetix.jiahongfunds.Register;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IdCardInfoResponseDto {
    @SerializedName("Nation")
    private String nation;

    @SerializedName("AdvancedInfo")
    private String advancedInfo;

    @SerializedName("Address")
    private String address;

    @SerializedName("ValidDate")
    private String validDate;

    @SerializedName("Sex")
    private String sex;

    @SerializedName("Name")
    private String name;

    @SerializedName("IdNum")
    private String idNum;

    @SerializedName("Authority")
    private String authority;

    @SerializedName("Birth")
    private String birth;

    @SerializedName("RequestId")
    private String requestId;

    /**
     * Parses with lenient Gson only when the text is a JSON object. Arrays, primitives and any
     * parse exception yield null.
     */
    static IdCardInfoResponseDto fromJson(String json) {
        try {
            JsonElement jsonElement = JsonParser.parseString(json);
            if (jsonElement.isJsonObject()) {
                return new GsonBuilder().setLenient().create()
                        .fromJson(jsonElement, IdCardInfoResponseDto.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getNation() {
        return nation;
    }

    public String getAdvancedInfo() {
        return advancedInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getValidDate() {
        return validDate;
    }

    /**
     * True only when validDate splits on "-" into exactly two parts and the second part equals the
     * long-term marker text; null, empty or differently shaped values give false.
     */
    public boolean isExpireDateLongTerm() {
        if (validDate != null && validDate.length() > 0) {
            try {
                String[] datas = validDate.split("-");
                if (datas.length == 2 && datas[1] != null) {
                    if (datas[1].contentEquals("长期")) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Parses the second part of a two-part range with the dotted pattern below. It returns null
     * for the long-term marker, for any other number of parts, or when the date is unparsable. A
     * date written with hyphens would add extra parts and also give null.
     */
    public Date getValidEndDate() {
        if (validDate != null && validDate.length() > 0) {
            try {
                String[] datas = validDate.split("-");
                if (datas.length == 2 && datas[1] != null) {
                    if (!datas[1].contentEquals("长期")) {
                        return EXPIRE_DATE_FORMAT.parse(datas[1]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Dotted yyyy.MM.dd pattern for the end of the validity range, shared by every instance.
     */
    private static final SimpleDateFormat EXPIRE_DATE_FORMAT = new SimpleDateFormat("yyyy.MM.dd");

    public String getRequestId() {
        return requestId;
    }

    public String getAuthority() {
        return authority;
    }

    public String getSex() {
        return sex;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getBirth() {
        return birth;
    }

    public String getName() {
        return name;
    }
}
