/*
 * Converts a StringResponse into a DataResponse. Each public entry point chooses how the body of a
 * 200 reply is parsed (a DTO list, a single DTO or the raw string) by wrapping that choice in a
 * DataParser. The private parseResponse copies the raw body and the HTTP code, then branches on
 * the code. 401, 404 and 500 get fixed error codes and a built-in message when the transport left
 * none. Any other code is read as a Non500Or200Dto error body. Only the 200 branch runs the parser
 * and sets success to true.
 */
package com.brinorix.android.http.response;

import com.brinorix.android.http.response.dto.FiveHundredDto;
import com.brinorix.android.http.response.dto.Non500Or200Dto;

import java.util.List;

public final class DataParseUtil {
    /**
     * Used only when the error body cannot be parsed into a Non500Or200Dto and the transport
     * message is null or empty.
     */
    private static final String ERR_MSG = "网络请求出现错误";

    /**
     * Not instantiable; all members are static.
     */
    private DataParseUtil() {
    }

    public static <T> DataResponse<List<T>> parseResponseToList(final StringResponse rawResponse, final Class<T> aClass) {
        return parseResponse(rawResponse, new DataParser<List<T>>() {
            @Override
            public List<T> parse(String rawData) {
                // A null or empty body returns null here, so a 200 with an empty body is a success
                // whose data is null rather than an empty list.
                return rawData == null || rawData.length() == 0 ? null : ParseUtil.parseDtoList(rawResponse.response, aClass);
            }
        });
    }

    public static <T> DataResponse<T> parseResponse(final StringResponse rawResponse, final Class<T> aClass) {
        return parseResponse(rawResponse, new DataParser<T>() {
            @Override
            public T parse(String rawData) {
                // Like the list variant, an empty 200 body gives success with null data.
                return rawData == null || rawData.length() == 0 ? null : ParseUtil.parseDto(rawResponse.response, aClass);
            }
        });
    }

    public static DataResponse<String> parseResponse(StringResponse rawResponse) {
        return parseResponse(rawResponse, new DataParser<String>() {
            @Override
            public String parse(String rawData) {
                // The body passes through unchanged, so data may be null or empty on success.
                return rawData;
            }
        });
    }

    /**
     * rawResponse must not be null; it is dereferenced at once.
     */
    private static <T> DataResponse<T> parseResponse(StringResponse rawResponse, DataParser<T> dataParser) {
        DataResponse<T> result = new DataResponse<>();
        result.rawResponse = rawResponse.response;
        result.httpCode = rawResponse.httpCode;
        // Only exact matches are special-cased. For example, 201 or the NOT_REQUEST value -1 falls
        // to default and is reported as a failure.
        switch (rawResponse.httpCode) {
            case 200:
                result.data = dataParser.parse(rawResponse.response);
                result.success = true;
                break;
            case 404:
                result.success = false;
                result.errorCode = String.valueOf(404);
                // A transport message that is null or empty is replaced by a fixed text; the same
                // rule holds for 401 and 500 below.
                if (rawResponse.errorMessage == null || rawResponse.errorMessage.length() == 0) {
                    result.errorMessage = "接口不存在";
                } else {
                    result.errorMessage = rawResponse.errorMessage;
                }
                break;
            case 401:
                result.success = false;
                result.errorCode = String.valueOf(401);
                if (rawResponse.errorMessage == null || rawResponse.errorMessage.length() == 0) {
                    result.errorMessage = "请先登录";
                } else {
                    result.errorMessage = rawResponse.errorMessage;
                }
                break;
            case 500:
                result.success = false;
                result.errorCode = String.valueOf(500);
                if (rawResponse.errorMessage == null || rawResponse.errorMessage.length() == 0) {
                    result.errorMessage = "服务端异常";
                } else {
                    result.errorMessage = rawResponse.errorMessage;
                }
                break;
            default:
                // Returns the same instance it was given, after filling in its error fields.
                result = parseOtherErrorResponse(rawResponse, result);
                break;
        }

        return result;
    }

    private static <T> DataResponse<T> parseOtherErrorResponse(StringResponse rawResponse, DataResponse<T> dataResponse) {
        int httpCode = rawResponse.httpCode;
        // When the body is not a usable error object this yields null, and the else branch falls
        // back to the HTTP code.
        Non500Or200Dto dto = ParseUtil.parseDto(rawResponse.response, Non500Or200Dto.class);
        if (dto != null) {
            // Each field falls back on its own. For example, a body with errCode "E1" and no
            // errMsg gives errorCode "E1" and the transport message, which may be empty; ERR_MSG
            // is not applied in this branch.
            if (dto.getErrCode() != null && dto.getErrCode().length() > 0) {
                dataResponse.errorCode = dto.getErrCode();
            } else {
                dataResponse.errorCode = String.valueOf(httpCode);
            }
            if (dto.getErrMsg() != null && dto.getErrMsg().length() > 0) {
                dataResponse.errorMessage = dto.getErrMsg();
            } else {
                dataResponse.errorMessage = rawResponse.errorMessage;
            }
        } else {
            // With no DTO, the code is the HTTP status as text, e.g. 403 becomes "403".
            dataResponse.errorCode = String.valueOf(httpCode);
            if (rawResponse.errorMessage == null || rawResponse.errorMessage.length() == 0) {
                dataResponse.errorMessage = ERR_MSG;
            } else {
                dataResponse.errorMessage = rawResponse.errorMessage;
            }
        }
        dataResponse.success = false;
        return dataResponse;
    }

    private static <T> DataResponse<T> parse500ErrorResponse(StringResponse rawResponse, DataResponse<T> dataResponse) {
        int httpCode = rawResponse.httpCode;
        FiveHundredDto dto = ParseUtil.parseDto(rawResponse.response, FiveHundredDto.class);
        if (dto != null) {
            if (dto.getCode() > 0) {
                dataResponse.errorCode = String.valueOf(dto.getCode());
            } else {
                dataResponse.errorCode = String.valueOf(500);
            }
            if (dto.getMessage() != null && dto.getMessage().length() > 0) {
                dataResponse.errorMessage = dto.getMessage();
            } else {
                dataResponse.errorMessage = rawResponse.errorMessage;
            }
        } else {
            dataResponse.errorCode = String.valueOf(httpCode);
            if (rawResponse.errorMessage == null || rawResponse.errorMessage.length() == 0) {
                dataResponse.errorMessage = ERR_MSG;
            } else {
                dataResponse.errorMessage = rawResponse.errorMessage;
            }
        }
        dataResponse.success = false;
        return dataResponse;
    }

    /**
     * Turns the body of a 200 reply into T; parseResponse calls it on no other status.
     */
    private interface DataParser<T> {
        T parse(String rawData);
    }
}
