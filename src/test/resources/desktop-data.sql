INSERT INTO PARTY_USER VALUES ('u1', 'admin', 'Admin', '13800000000', 'Y'), ('u2', 'zhang', 'Zhang San', NULL, 'N'), ('u3', 'li', 'Li Si', NULL, 'N');
INSERT INTO PARTY_ORG VALUES ('o1', 'Head Office'), ('o2', 'R&D'), ('o3', 'Sales');
INSERT INTO PARTY_EMPLOYEE VALUES ('u1', NULL, 'admin@example.com', 'male', NULL, 'o1'), ('u2', 'zhang.png', 'zhang@example.com', 'male', 'Road 1', 'o2'), ('u3', NULL, NULL, 'female', NULL, 'o3');
INSERT INTO PARTY_POSITION VALUES ('p1', 'Manager'), ('p2', 'Engineer');
INSERT INTO PARTY_USER_POSITION VALUES ('u2', 'p1'), ('u2', 'p2');
INSERT INTO PARTY_USER_ROLE VALUES ('u2', 'r1');
INSERT INTO AUTH_RESOURCES VALUES ('res1', 'Desktop', '/desktop', 's1'), ('res2', 'Users', '/users', 's1'), ('res3', 'Reports', '/reports', 's2');
INSERT INTO AUTH_ROLE_RESOURCES VALUES ('r1', 'res1');
INSERT INTO AUTH_RES_FAVORITES VALUES ('u1', 'res1'), ('u1', 'res2'), ('u1', 'res3'), ('u2', 'res1'), ('u2', 'res2');
INSERT INTO MSG_INNER VALUES ('m1', 'Hello', 'Welcome', 'normal', 'u2', 'N', CURRENT_TIMESTAMP), ('m2', 'Seen', 'Old news', 'normal', 'u2', 'Y', CURRENT_TIMESTAMP),
	('m3', 'Upgrade', 'System upgraded', 'system', 'u2', 'N', TIMESTAMP '2020-01-02 08:00:00'), ('m4', 'Holiday', 'Office closed', 'bulletin', 'u2', 'N', CURRENT_TIMESTAMP);
INSERT INTO NEWS VALUES ('n1', 'Public news', 'For all', 'publish', 'yes'), ('n2', 'R&D news', 'For R&D', 'publish', 'no'), ('n3', 'Draft news', 'Not out', 'draft', 'yes');
INSERT INTO NEWS_RIGHTS VALUES ('n2', 'o2');
INSERT INTO BPM_DEFINE VALUES ('d1', 'Leave', 'deploy'), ('d2', 'Expense', 'deploy'), ('d3', 'Purchase', 'draft');
INSERT INTO BPM_DEFINE_FAVORITES VALUES ('u2', 'd1');
INSERT INTO BPM_INST VALUES ('i1', 'Leave of Zhang', 'running', 'u2', CURRENT_TIMESTAMP), ('i2', 'Expense of Zhang', 'end', 'u2', CURRENT_TIMESTAMP),
	('i3', 'Draft of Zhang', 'draft', 'u2', CURRENT_TIMESTAMP), ('i4', 'Leave of Li', 'end', 'u3', CURRENT_TIMESTAMP), ('i5', 'Expense of Li', 'running', 'u3', CURRENT_TIMESTAMP);
INSERT INTO BPM_TASK VALUES ('t1', 'Approve', 'Expense of Li', 'i5', 'u2', CURRENT_TIMESTAMP), ('t2', 'Approve', 'Leave of Zhang', 'i1', 'u1', CURRENT_TIMESTAMP);
INSERT INTO BPM_APPROVE VALUES ('i4', 'u2'), ('i5', 'u2');
