/*
 * Adds audit tallies (passed, not passed, waiting, failure, total) to the inherited PageResult,
 * with Lombok-generated accessors.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import com.tormeria.framework.page.PageResult;
import lombok.Data;

@Data
public class InspectPageResult extends PageResult {

    private  Integer auditSuccessCount;
    private  Integer auditNoPassCount;
    private  Integer count;
    private  Integer failure;
    private  Integer auditWaitCount;
}
