/*
 * Unchecked business error that carries a string code and a description, and logs both at error
 * level as it is built.
 */
package com.tormeria.clinicaltrials.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 类名称：BusinessException
 * 类描述：业务异常
 * <p>
 */
public class BusinessException extends RuntimeException {

    private static final Logger log = LoggerFactory.getLogger(BusinessException.class);

    private String code;
    private String desc;

    public BusinessException(final String code, final String desc) {
        this.code = code;
        this.desc = desc;
        // Logging happens in the constructor, so every instance is logged once, even if a caller
        // catches it right away.
        log.error("Error info : code:" + code + ",message:" + desc);
    }


    /**
     * The one-argument form sets the code to "500".
     */
    public BusinessException(final String desc) {
        this.code = "500";
        this.desc = desc;
        // No message goes to the superclass, so getMessage() returns null and the text is only
        // available through getDesc.
        log.error("Error info : code:" + code + ",message:" + desc);
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setDesc(final String desc) {
        this.desc = desc;
    }
}
