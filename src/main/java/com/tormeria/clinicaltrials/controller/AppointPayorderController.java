package com.tormeria.clinicaltrials.controller;

import io.swagger.annotations.Api;

import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* <p>
 *  前端控制器
 * </p>
 **/
@RestController
@Api(tags = "多学科项目订单付款记录")
@RequestMapping("/api/v1/appointPayorder/")
@Slf4j
public class AppointPayorderController {

}
