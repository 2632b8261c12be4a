package com.tormeria.framework.response;

import lombok.Data;

/**
 * Stand-in for the maker's framework response wrapper: code "1" is success, "2" an error.
 * errCode carries the push services' own result (0 sent, 1 failed).
 */
@Data
public class BaseResponse<T> {

    public static final String SUCCESS_CODE = "1";

    public static final String ERROR_CODE = "2";

    private String code;

    private String msg;

    private T data;

    private Integer errCode;

    public static <T> BaseResponse<T> success() {
        return success(null);
    }

    public static <T> BaseResponse<T> success(T data) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setCode(SUCCESS_CODE);
        response.setMsg("success");
        response.setData(data);
        return response;
    }

    public static <T> BaseResponse<T> error(String msg) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setCode(ERROR_CODE);
        response.setMsg(msg);
        return response;
    }

    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }
}
