/*
 * Builds a legacy binary .xls workbook from a list of annotated beans and streams it to the HTTP
 * response as a named attachment.
 */
package com.tormeria.clinicaltrials.utils;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.enmus.ExcelType;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * Excel 导出，写入响应作为下载
 */
public class ExcelUtils {

    public static void exportExcel(List<?> list, String title, String sheetName, Class<?> pojoClass, String fileName,
                                   HttpServletResponse response) throws IOException {
        // HSSF is the old binary format, which matches the ms-excel content type and the .xls
        // suffix set below.
        Workbook workbook = ExcelExportUtil.exportExcel(new ExportParams(title, sheetName, ExcelType.HSSF), pojoClass, list);
        response.setCharacterEncoding("UTF-8");
        response.setContentType("application/vnd.ms-excel");
        // Headers go before the body, because writing the body commits the response; URL-encoding
        // keeps non-ASCII file names intact in the header.
        response.setHeader("Content-Disposition",
                "attachment;filename=" + URLEncoder.encode(fileName, StandardCharsets.UTF_8.name()) + ".xls");
        workbook.write(response.getOutputStream());
        workbook.close();
    }
}
