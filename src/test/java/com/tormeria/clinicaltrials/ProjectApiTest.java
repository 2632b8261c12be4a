/*
 * Drives the project endpoints over HTTP: the admin ones under ADMIN, the user ones under ADMIN
 * plus "user/", and the separate projectExpert and projectInformation endpoints. The results are
 * read back through the details and list answers. addProject from ApiTestSupport gives each new
 * project the team doc1 and doc2 and the items 病历 and 症状, which the tests take as their starting
 * point. The tests check ordering, shelf state, deletion, and how team members and items are
 * replaced or edited.
 */
package com.tormeria.clinicaltrials;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Projects: admin management, user list and details, team members, application items.
 */
class ProjectApiTest extends ApiTestSupport {

    /**
     * Admin endpoint prefix; user endpoints add "user/" after it.
     */
    private static final String ADMIN = "/api/v1/appointProject/";

    /**
     * Keeps the list order, so containsExactly also checks the order in which the service lists
     * projects.
     */
    private List<String> names(JSONArray projects) {
        return projects.stream().map(p -> ((JSONObject) p).getString("projectName")).collect(Collectors.toList());
    }

    @Test
    void addedProjectShowsItsTeamAndItemsAndAnUpdateReplacesThem() {
        JSONObject project = addProject("肺结节会诊");
        assertThat(project.getString("viewId")).isNotEmpty();
        assertThat(project.getJSONArray("projectExpertResVoList")).extracting(e -> ((JSONObject) e).getString("accountId"))
                .containsExactlyInAnyOrder("doc1", "doc2");
        assertThat(project.getJSONArray("projectInformationReqVoList")).extracting(e -> ((JSONObject) e).getString("name"))
                .containsExactlyInAnyOrder("病历", "症状");
        JSONObject user = get(ADMIN + "user/details?id=" + project.getLong("id")).getJSONObject("data");
        assertThat(user.getJSONArray("projectInformationReqVoList")).hasSize(2);

        // Posting to add with an existing id updates that project: the new list and items replace
        // the old team and items entirely, and the viewId stays the same.
        post(ADMIN + "add", JSON.parseObject("{'id':" + project.getLong("id") + ",'projectName':'肺结节会诊（新）','organId':" + organId
                + ",'list':['doc3'],'projectInformationReqVoList':[{'name':'影像','type':'image','isRequired':1}]}"));
        JSONObject updated = get(ADMIN + "details?id=" + project.getLong("id")).getJSONObject("data");
        assertThat(updated.getString("projectName")).isEqualTo("肺结节会诊（新）");
        assertThat(updated.getString("viewId")).isEqualTo(project.getString("viewId"));
        assertThat(updated.getJSONArray("projectExpertResVoList")).extracting(e -> ((JSONObject) e).getString("accountId"))
                .containsExactly("doc3");
        assertThat(updated.getJSONArray("projectInformationReqVoList")).extracting(e -> ((JSONObject) e).getString("name"))
                .containsExactly("影像");
    }

    @Test
    void topShelfAndDeleteDecideTheLists() {
        JSONObject first = addProject("甲项目");
        JSONObject second = addProject("乙项目");
        // Without a top flag, the newer project 乙 is listed before 甲.
        assertThat(names(get(ADMIN + "list?organId=" + organId).getJSONArray("data"))).containsExactly("乙项目", "甲项目");

        get(ADMIN + "isTop?id=" + first.getLong("id"));
        // The first isTop call puts 甲 ahead of the newer project.
        assertThat(names(get(ADMIN + "list?organId=" + organId).getJSONArray("data"))).containsExactly("甲项目", "乙项目");
        get(ADMIN + "isTop?id=" + first.getLong("id"));
        // The second isTop call clears the flag, which is checked in the column itself.
        assertThat(jdbc.queryForObject("SELECT is_top FROM m_appoint_project WHERE id = ?", Integer.class, first.getLong("id"))).isZero();

        get(ADMIN + "upAndDown?id=" + second.getLong("id"));
        // After upAndDown, 乙 is gone from the user list but still listed for admins when filtering
        // on status 0; a second call brings it back.
        assertThat(names(get(ADMIN + "user/list?organId=" + organId).getJSONArray("data"))).containsExactly("甲项目");
        assertThat(names(get(ADMIN + "list?organId=" + organId + "&status=0").getJSONArray("data"))).containsExactly("乙项目");
        get(ADMIN + "upAndDown?id=" + second.getLong("id"));
        assertThat(names(get(ADMIN + "user/list?organId=" + organId).getJSONArray("data"))).containsExactly("乙项目", "甲项目");

        get(ADMIN + "delete?id=" + second.getLong("id"));
        // After delete, the project is gone from both the user list and the admin list.
        assertThat(names(get(ADMIN + "user/list?organId=" + organId).getJSONArray("data"))).containsExactly("甲项目");
        assertThat(names(get(ADMIN + "list?organId=" + organId).getJSONArray("data"))).containsExactly("甲项目");
    }

    @Test
    void teamMembersAndItemsAreAddedChangedAndDeleted() {
        JSONObject project = addProject("团队项目");
        String details = ADMIN + "details?id=" + project.getLong("id");

        get("/api/v1/projectExpert/add?viewId=" + project.getString("viewId") + "&accountIds=doc7,doc8");
        JSONArray team = get(details).getJSONObject("data").getJSONArray("projectExpertResVoList");
        assertThat(team).extracting(e -> ((JSONObject) e).getString("accountId")).containsExactlyInAnyOrder("doc1", "doc2", "doc7", "doc8");
        get("/api/v1/projectExpert/delete?id=" + team.getJSONObject(0).getLong("id"));
        assertThat(get(details).getJSONObject("data").getJSONArray("projectExpertResVoList")).hasSize(3);

        post("/api/v1/projectInformation/add", JSON.parseObject("{'viewId':'" + project.getString("viewId")
                + "','name':'过敏史','type':'text','isRequired':0}"));
        JSONArray items = get(details).getJSONObject("data").getJSONArray("projectInformationReqVoList");
        assertThat(items).extracting(e -> ((JSONObject) e).getString("name")).containsExactlyInAnyOrder("病历", "症状", "过敏史");
        JSONObject item = items.getJSONObject(0);
        item.put("prompt", "新的提示");
        // The re-posted item still carries its id, so add edits it instead of inserting a new one;
        // the size of 2 after one delete proves no copy was made.
        post("/api/v1/projectInformation/add", item);
        get("/api/v1/projectInformation/delete?id=" + items.getJSONObject(1).getLong("id"));
        items = get(details).getJSONObject("data").getJSONArray("projectInformationReqVoList");
        assertThat(items).hasSize(2);
        // This relies on details listing the items in the same order before and after the edit.
        assertThat(items.getJSONObject(0).getString("prompt")).isEqualTo("新的提示");
    }
}
