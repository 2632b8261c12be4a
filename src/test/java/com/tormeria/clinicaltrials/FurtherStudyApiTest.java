/*
 * Drives the further-study endpoints over HTTP. A user applies, lists and cancels applications and
 * updates the summary, and an admin pages through and exports them. Applications carry the test's
 * random organ id, so the page and the export see only rows this test created. A few rows are
 * moved to other statuses or times by SQL rather than through further calls.
 */
package com.tormeria.clinicaltrials;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.junit.jupiter.api.Test;

/**
 * Further-study applications: apply, my list, details, cancel, admin page and Excel export.
 */
class FurtherStudyApiTest extends ApiTestSupport {

    private static final String API = "/api/v1/furtherStudy/";

    /**
     * The user id reuses the random organ id, so the user's list holds only this test's
     * applications.
     */
    private final long userId = organId;

    private JSONObject apply(String name, String phone) {
        // The id card ends with the phone's last four digits, so each phone gives a distinct card.
        return post(API + "addFurtherStudy", JSON.parseObject("{'organId':" + organId + ",'patientId':" + userId + ",'patientName':'" + name
                + "','patientPhone':'" + phone + "','patientIdCard':'11010119800101" + phone.substring(7) + "','studyCourse':'心内科',"
                + "'studyStartTime':'2027-01-01','studyEndTime':'2027-03-31','summarize':'初稿'}")).getJSONObject("data");
    }

    /**
     * filter holds extra JSON fields appended to the query; total equals the row count only while
     * at most ten rows match, since a single page of ten is read.
     */
    private List<Long> page(String filter) {
        JSONObject page = post(API + "furtherStudyPage", JSON.parseObject("{'pageNum':1,'pageSize':10,'organId':" + organId
                + (filter.isEmpty() ? "" : "," + filter) + "}")).getJSONObject("data");
        List<Long> ids = new ArrayList<>();
        page.getJSONArray("content").forEach(r -> ids.add(((JSONObject) r).getLong("id")));
        assertThat(page.getInteger("total")).isEqualTo(ids.size());
        return ids;
    }

    private List<String> export(String query) throws Exception {
        List<String> rows = new ArrayList<>();
        try (HSSFWorkbook workbook = new HSSFWorkbook(new ByteArrayInputStream(download(API + "furtherStudyExcel?organId=" + organId + query)))) {
            for (Row row : workbook.getSheetAt(0)) {
                // Rows 0 and 1 are the title and the column headers; columns 0, 11 and 12 hold the
                // name, the study period and the status text.
                if (row.getRowNum() >= 2) {
                    rows.add(row.getCell(0).getStringCellValue() + "|" + row.getCell(11).getStringCellValue()
                            + "|" + row.getCell(12).getStringCellValue());
                }
            }
        }
        return rows;
    }

    @Test
    void aUserAppliesSeesTheApplicationsUpdatesTheSummaryAndCancels() {
        JSONObject first = apply("王医生", "13900000001");
        JSONObject second = apply("王医生", "13900000002");
        // A new application starts at status 1.
        assertThat(first.getInteger("status")).isEqualTo(1);
        assertThat(first.getString("viewId")).isNotEmpty();
        assertThat(get(API + "furtherStudyList?userId=" + userId + "&status=1").getJSONArray("data")).hasSize(2);
        assertThat(get(API + "furtherStudyList?userId=" + userId + "&status=2").getJSONArray("data")).isEmpty();

        // Posting with an id updates the row: the summary changes, but the name sent here is
        // ignored, as the next assertions check.
        JSONObject updated = post(API + "addFurtherStudy", JSON.parseObject("{'id':" + first.getLong("id")
                + ",'summarize':'总结','patientName':'别人'}")).getJSONObject("data");
        assertThat(updated.getString("summarize")).isEqualTo("总结");
        assertThat(updated.getString("patientName")).isEqualTo("王医生");
        assertThat(get(API + "furtherStudyDetails?id=" + first.getLong("id")).getJSONObject("data").getString("summarize")).isEqualTo("总结");
        assertThat(get(API + "furtherStudyPage/details?id=" + first.getLong("id")).getJSONObject("data").getString("patientPhone"))
                .isEqualTo("13900000001");

        get(API + "cancel?id=" + second.getLong("id"));
        // Cancelling sets status 0, which drops the application from the status-1 list.
        assertThat(get(API + "furtherStudyDetails?id=" + second.getLong("id")).getJSONObject("data").getInteger("status")).isZero();
        assertThat(get(API + "furtherStudyList?userId=" + userId + "&status=1").getJSONArray("data")).hasSize(1);
    }

    @Test
    void theAdminPageAndTheExportHoldJustTheMatchingApplications() throws Exception {
        JSONObject waiting = apply("赵医生", "13900000011");
        JSONObject passed = apply("钱医生", "13900000012");
        JSONObject old = apply("孙医生", "13900000013");
        // One row goes to status 2 and another is backdated, so each filter below picks out a
        // single row.
        jdbc.update("UPDATE further_study SET status = 2 WHERE id = ?", passed.getLong("id"));
        jdbc.update("UPDATE further_study SET create_time = '2020-01-05 08:00:00' WHERE id = ?", old.getLong("id"));

        assertThat(page("")).hasSize(3);
        assertThat(page("'status':2")).containsExactly(passed.getLong("id"));
        assertThat(page("'search':'13900000011'")).containsExactly(waiting.getLong("id"));
        // The backdated row's time falls in the morning of the end date, so the end bound covers
        // that whole day.
        assertThat(page("'startTime':'2020-01-01','endTime':'2020-01-05'")).containsExactly(old.getLong("id"));

        assertThat(export("&status=2")).containsExactly("钱医生|2027-01-01至2027-03-31|审核通过");
        assertThat(export("&search=赵医生")).containsExactly("赵医生|2027-01-01至2027-03-31|待审核");
        // ids takes a comma-separated list, and the order of the exported rows is not asserted.
        assertThat(export("&ids=" + waiting.getLong("id") + "," + old.getLong("id"))).containsExactlyInAnyOrder(
                "赵医生|2027-01-01至2027-03-31|待审核", "孙医生|2027-01-01至2027-03-31|待审核");
    }
}
