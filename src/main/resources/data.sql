INSERT IGNORE INTO service_merchant_config (status, merchant_seq, app_code, organ_name, biz_sys_seq, apply_id, apply_key, apply_name)
VALUES (1, 'DXK_MCH_001', 'LYCITYYS', '示例医院', 'DXK', 'DXK_APPLY_001', 'dxk-sign-key', '多学科诊疗');
