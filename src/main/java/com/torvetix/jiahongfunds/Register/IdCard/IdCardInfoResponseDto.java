/*
 * Maps the JSON text of an ID-card recognition result to an object and derives the card's expiry
 * from ValidDate. UploadIdCardFileResponseDto.getInfo feeds its ocrText through fromJson, and
 * callers then use isExpireDateLongTerm and getValidEndDate to handle a long-term card or a fixed
 * end date.
 */
package com.torvetix.jiahongfunds.Register.IdCard;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IdCardInfoResponseDto {

    /**
     * Parses the end part of ValidDate, such as "2035.03.01"; it is lenient by default, so
     * "2035.02.30" rolls over into March.
     */
    private static final SimpleDateFormat EXPIRE_DATE_FORMAT = new SimpleDateFormat("yyyy.MM.dd");

    /**
     * The source keys are capitalised, so each field names its key explicitly.
     */
    @SerializedName("Address")
    private String address;
    @SerializedName("AdvancedInfo")
    private String advancedInfo;
    @SerializedName("Authority")
    private String authority;
    @SerializedName("Birth")
    private String birth;
    @SerializedName("IdNum")
    private String idNum;
    @SerializedName("Name")
    private String name;
    @SerializedName("Nation")
    private String nation;
    @SerializedName("RequestId")
    private String requestId;
    @SerializedName("Sex")
    private String sex;
    @SerializedName("ValidDate")
    private String validDate;

    /**
     * Returns null for malformed JSON, since the parse exception is caught, and for any top-level
     * value that is not an object, such as an array or a string.
     */
    static IdCardInfoResponseDto fromJson(String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonObject()) {
                return new GsonBuilder().setLenient().create().fromJson(element, IdCardInfoResponseDto.class);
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
     * "2015.03.01-长期" splits into two parts and returns true; "2015.03.01-2035.03.01", a value
     * with no dash, or one with two dashes returns false.
     */
    public boolean isExpireDateLongTerm() {
        if (validDate != null && validDate.length() > 0) {
            try {
                // validDate has the form "start-end", where end may be "长期"
                String[] matches = this.validDate.split("-");
                if (matches.length == 2 && matches[1] != null && matches[1].contentEquals("长期")) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * "2015.03.01-2035.03.01" gives the Date for 1 March 2035; a long-term marker, a missing dash,
     * an extra dash or an unparsable date gives null.
     */
    public Date getValidEndDate() {
        if (validDate != null && validDate.length() > 0) {
            try {
                String[] matches = this.validDate.split("-");
                if (matches.length == 2 && matches[1] != null && !matches[1].contentEquals("长期")) {
                    return EXPIRE_DATE_FORMAT.parse(matches[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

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
