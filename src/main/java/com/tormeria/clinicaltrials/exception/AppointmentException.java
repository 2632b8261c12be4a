/*
 * Checked exception for appointment business errors, with an optional message.
 */
package com.tormeria.clinicaltrials.exception;

/**
 * 预约业务异常
 */
public class AppointmentException extends Exception {

    public AppointmentException (){
        super();
    }

    public AppointmentException(String message) {
        super(message);
    }

}
