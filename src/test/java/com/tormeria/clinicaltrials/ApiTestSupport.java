package com.tormeria.clinicaltrials;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tormeria.clinicaltrials.client.PaymentClient;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

import standins.StandIns;

/**
 * Runs the service on a random port against MariaDB and RabbitMQ (started by services.sh)
 * and the stand-ins from stubs/, started here once; calls it over HTTP as its users do.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class ApiTestSupport {

    static {
        try {
            System.setProperty("standins.outbox", "target/outbox-test.log");
            StandIns.start();
        } catch (Exception e) {
            throw new IllegalStateException("stand-ins did not start", e);
        }
    }

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected JdbcTemplate jdbc;

    /** The service's client of the payment platform, to make the platform refuse a call. */
    @SpyBean
    protected PaymentClient platform;

    /** An organ id of this test alone, so lists hold only its rows. */
    protected final long organId = ThreadLocalRandom.current().nextLong(1_000_000, 1_000_000_000);

    protected JSONObject get(String path) {
        return JSON.parseObject(rest.getForObject(path, String.class));
    }

    protected JSONObject post(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSON.parseObject(rest.postForObject(path, new HttpEntity<>(JSON.toJSONString(body), headers), String.class));
    }

    protected byte[] download(String path) {
        HttpHeaders headers = new HttpHeaders();
        headers.set(HttpHeaders.ACCEPT, "*/*");
        return rest.exchange(path, HttpMethod.GET, new HttpEntity<>(headers), byte[].class).getBody();
    }

    /** Adds a project on the shelf through the admin API and answers its details. */
    protected JSONObject addProject(String name) {
        post("/api/v1/appointProject/add", JSON.parseObject("{'projectName':'" + name + "','price':0.01,'organId':" + organId
                + ",'appCode':'LYCITYYS','list':['doc1','doc2'],'projectInformationReqVoList':["
                + "{'name':'病历','type':'image','prompt':'请上传病历','isRequired':1},{'name':'症状','type':'text','isRequired':0}]}"));
        long id = jdbc.queryForObject("SELECT MAX(id) FROM m_appoint_project WHERE organ_id = ?", Long.class, organId);
        return get("/api/v1/appointProject/details?id=" + id).getJSONObject("data");
    }

    /** Places an order for the patient with this card through the user API. */
    protected JSONObject addOrder(String projectViewId, String card, String amount) {
        return post("/api/v1/appointOrder/user/addOrder", JSON.parseObject("{'productId':" + projectViewId
                + ",'patientId':10001,'patientName':'张三','patientPhone':'13800000001','patientIdCard':'110101199001011234',"
                + "'patientCartNo':'" + card + "','organId':" + organId + ",'organCode':1001,'appCode':'LYCITYYS','payAmount':" + amount
                + ",'applicationInformation':'[{\"name\":\"病历\",\"type\":\"image\",\"isRequired\":1,\"dataResult\":\"a.png\"}]'}"));
    }

    /** Reports a payment of the order as the payment platform does. */
    protected void notifyPaid(String orderViewId) {
        post("/appointment/pay/notify/appointmentCallBack", JSON.parseObject("{'outTradeNo':'" + orderViewId
                + "','dealTradeNo':'DEAL" + orderViewId + "','totalAmount':0.01,'payTime':'2026-12-17 10:00:00','payChannel':'WECHAT'}"));
    }

    protected int orderStatus(String viewId) {
        return jdbc.queryForObject("SELECT status FROM m_appoint_order WHERE view_id = ?", Integer.class, viewId);
    }

    protected int outboxSize() throws Exception {
        return outbox().size();
    }

    /** The outbox lines after the first `from`, once there are `count` of them. */
    protected List<JSONObject> awaitOutbox(int from, int count) throws Exception {
        await(() -> {
            try {
                return outbox().size() >= from + count;
            } catch (Exception e) {
                return false;
            }
        });
        return outbox().stream().skip(from).map(JSON::parseObject).collect(Collectors.toList());
    }

    private static List<String> outbox() throws Exception {
        Path path = StandIns.outbox();
        return Files.exists(path) ? Files.readAllLines(path, StandardCharsets.UTF_8) : List.of();
    }

    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
    }

    protected static String random(String prefix) {
        return prefix + ThreadLocalRandom.current().nextInt(1_000_000, 9_999_999);
    }
}
