/*
 * Drives the order endpoints over HTTP. It covers refusals for unusable projects, a patient's own
 * list and details, the admin list with its filters and audit counts, details after an audit
 * together with the finish step, and the Excel export. Orders with amount 0 start at status 2 and
 * those with 0.01 at status 1, and SQL moves rows to the states and times the tests need.
 */
package com.tormeria.clinicaltrials;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;

/**
 * Orders: user ordering and records, admin list, details, finish and Excel export.
 */
class OrderApiTest extends ApiTestSupport {

    @Test
    void anOrderIsRefusedForAMissingDeletedOrOffShelfProject() {
        // View id 1 is expected to match no project.
        assertThat(addOrder("1", random("C"), "0").getString("msg")).isEqualTo("项目不存在");
        JSONObject off = addProject("下架项目");
        get("/api/v1/appointProject/upAndDown?id=" + off.getLong("id"));
        // A fresh project is on the shelf, so one upAndDown call takes it off.
        assertThat(addOrder(off.getString("viewId"), random("C"), "0").getString("msg")).isEqualTo("项目已下架,请返回重新选择项目");
        JSONObject deleted = addProject("删除项目");
        // Deletion is set through the deleted flag by SQL, and it gives a separate refusal
        // message.
        jdbc.update("UPDATE m_appoint_project SET deleted = 1 WHERE id = ?", deleted.getLong("id"));
        assertThat(addOrder(deleted.getString("viewId"), random("C"), "0").getString("msg")).isEqualTo("项目已删除,请返回重新选择项目");
    }

    @Test
    void aCardSeesItsOrdersAndTheirDetails() {
        JSONObject project = addProject("心脏会诊");
        String card = random("C");
        JSONObject free = addOrder(project.getString("viewId"), card, "0").getJSONObject("data");
        JSONObject paid = addOrder(project.getString("viewId"), card, "0.01").getJSONObject("data");
        assertThat(free.getInteger("status")).isEqualTo(2);
        assertThat(paid.getInteger("status")).isEqualTo(1);
        // 0.00 counts as free too, so the amount is compared as a number, not as text.
        assertThat(addOrder(project.getString("viewId"), random("C"), "0.00").getJSONObject("data").getInteger("status")).isEqualTo(2);

        String list = "/api/v1/appointOrder/user/order/list?pageNum=1&pageSize=10&organId=" + organId + "&patientCartNo=" + card;
        JSONObject page = get(list).getJSONObject("data");
        assertThat(page.getInteger("total")).isEqualTo(2);
        // Two orders at one per page give two pages.
        assertThat(get(list.replace("pageSize=10", "pageSize=1")).getJSONObject("data").getInteger("totalPages")).isEqualTo(2);
        JSONArray rows = page.getJSONArray("content");
        // Rows come newest first: the 0.01 order, still awaiting payment, comes before the free
        // one, which is paid and awaiting audit.
        assertThat(rows).extracting(r -> ((JSONObject) r).getString("statusName")).containsExactly("待支付", "已支付（待审核）");
        JSONObject row = rows.getJSONObject(0);
        // failureTime lies 30 minutes (1,800,000 ms) after createTime.
        assertThat(row.getDate("failureTime").getTime() - row.getDate("createTime").getTime()).isEqualTo(1800_000L);
        assertThat(row.getString("projectName")).isEqualTo("心脏会诊");
        assertThat(get(list + "&status=2").getJSONObject("data").getJSONArray("content")).hasSize(1);

        // This is the 0.01 order, still awaiting payment, as statusName shows.
        JSONObject details = get("/api/v1/appointOrder/user/order/details?id=" + paid.getLong("id")).getJSONObject("data");
        assertThat(details.getString("projectName")).isEqualTo("心脏会诊");
        assertThat(details.getString("price")).isEqualTo("0.01");
        assertThat(details.getString("statusName")).isEqualTo("待支付");
        // dataResult comes from the JSON string sent as applicationInformation when ordering.
        assertThat(details.getJSONArray("dataResultVoList").getJSONObject(0).getString("dataResult")).isEqualTo("a.png");
    }

    @Test
    void theAdminListFiltersAndCountsTheOrders() {
        // Clearing the table leaves only this test's orders, so the counts below are exact.
        jdbc.update("DELETE FROM m_appoint_order");
        JSONObject project = addProject("admin列表项目");
        String viewId = project.getString("viewId");
        JSONObject waiting = addOrder(viewId, random("C"), "0").getJSONObject("data");
        JSONObject unpaid = addOrder(viewId, random("C"), "0.01").getJSONObject("data");
        JSONObject passed = addOrder(viewId, random("C"), "0").getJSONObject("data");
        JSONObject rejected = addOrder(viewId, random("C"), "0").getJSONObject("data");
        // One order is approved and backdated and one is rejected, which leaves one free order
        // awaiting audit and one unpaid.
        jdbc.update("UPDATE m_appoint_order SET status = 4, create_time = '2020-01-05 08:00:00' WHERE id = ?", passed.getLong("id"));
        jdbc.update("UPDATE m_appoint_order SET status = 5 WHERE id = ?", rejected.getLong("id"));

        JSONObject all = post("/api/v1/appointOrder/list", query(null)).getJSONObject("data");
        assertThat(all.getInteger("total")).isEqualTo(4);
        assertThat(all.getInteger("totalPages")).isEqualTo(1);
        // The awaiting-audit count takes status 2 only; the unpaid status-1 order is left out.
        assertThat(all.getInteger("auditWaitCount")).isEqualTo(1);
        assertThat(all.getInteger("auditSuccessCount")).isEqualTo(1);
        assertThat(all.getInteger("auditNoPassCount")).isEqualTo(1);
        assertThat(all.getJSONArray("content").getJSONObject(0).getString("projectName")).isEqualTo("admin列表项目");

        assertThat(ids(post("/api/v1/appointOrder/list", query("'status':2")))).containsExactly(waiting.getLong("id"));
        // search matches the card number.
        assertThat(ids(post("/api/v1/appointOrder/list", query("'search':'" + unpaid.getString("patientCartNo") + "'"))))
                .containsExactly(unpaid.getLong("id"));
        assertThat(ids(post("/api/v1/appointOrder/list", query("'startTime':'2020-01-01','endTime':'2020-01-05'"))))
                .containsExactly(passed.getLong("id"));
        // projectId is sent as a string and still matches all four orders.
        assertThat(ids(post("/api/v1/appointOrder/list", query("'projectId':'" + project.getLong("id") + "'")))).hasSize(4);
    }

    @Test
    void detailsShowItemsAndTheAuditRecordAndFinishCompletesTheOrder() {
        JSONObject project = addProject("详情项目");
        JSONObject order = addOrder(project.getString("viewId"), random("C"), "0").getJSONObject("data");
        get("/api/v1/appointOrder/audit?id=" + order.getLong("id") + "&status=4&appointTime=2026-12-20 09:30&statusDescribe=ok&userName=审核员");

        JSONObject details = get("/api/v1/appointOrder/details?id=" + order.getLong("id")).getJSONObject("data");
        assertThat(details.getString("productName")).isEqualTo("详情项目");
        // The audit's appointment time comes back with seconds added.
        assertThat(details.getString("appointTime")).isEqualTo("2026-12-20 09:30:00");
        assertThat(details.getJSONArray("dataResultVoList").getJSONObject(0).getString("name")).isEqualTo("病历");
        JSONArray records = details.getJSONArray("orderOperationEntityList");
        // The audit leaves one operation record naming the auditor.
        assertThat(records).hasSize(1);
        assertThat(records.getJSONObject(0).getString("operationPerson")).isEqualTo("审核员");
        assertThat(records.getJSONObject(0).getString("operationAction")).isEqualTo("审核操作");

        get("/api/v1/appointOrder/finish?id=" + order.getLong("id"));
        // finish moves the approved order to status 7.
        assertThat(orderStatus(order.getString("viewId"))).isEqualTo(7);
    }

    @Test
    void theExportIsASpreadsheetOfTheFilteredOrders() throws Exception {
        JSONObject project = addProject("导出项目");
        String card = random("C");
        addOrder(project.getString("viewId"), card, "0");
        addOrder(project.getString("viewId"), card, "0.01");
        addOrder(project.getString("viewId"), random("C"), "0");

        // Searching by card keeps the two orders that share it and drops the third.
        byte[] file = download("/api/v1/appointOrder/download/excel?organId=" + organId + "&search=" + card);
        try (HSSFWorkbook workbook = new HSSFWorkbook(new ByteArrayInputStream(file))) {
            Sheet sheet = workbook.getSheetAt(0);
            List<String> rows = new ArrayList<>();
            for (Row row : sheet) {
                // Rows 0 and 1 are the title and the column headers; columns 3, 4 and 6 hold the
                // card number, the project name and the status name.
                if (row.getRowNum() >= 2) {
                    rows.add(row.getCell(3).getStringCellValue() + "|" + row.getCell(4).getStringCellValue()
                            + "|" + row.getCell(6).getStringCellValue());
                }
            }
            assertThat(sheet.getRow(1).getCell(4).getStringCellValue()).isEqualTo("项目名称");
            // Rows follow the same newest-first order as the user list.
            assertThat(rows).containsExactly(card + "|导出项目|待支付", card + "|导出项目|已支付（待审核）");
        }
    }

    private JSONObject query(String extra) {
        // null adds no filter; otherwise extra is spliced in as further JSON fields.
        return JSON.parseObject("{'pageNum':1,'pageSize':10,'organId':" + organId + (extra == null ? "" : "," + extra) + "}");
    }

    private List<Long> ids(JSONObject response) {
        List<Long> ids = new ArrayList<>();
        response.getJSONObject("data").getJSONArray("content").forEach(r -> ids.add(((JSONObject) r).getLong("id")));
        return ids;
    }
}
