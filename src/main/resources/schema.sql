CREATE TABLE IF NOT EXISTS mh_book (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  title VARCHAR(255),
  author VARCHAR(255),
  title_img VARCHAR(255),
  banner_img VARCHAR(255),
  comment TEXT,
  area_id BIGINT,
  status INT DEFAULT 1,
  book_status INT,
  read_num BIGINT,
  ending BIGINT,
  is_top INT,
  create_time DATETIME,
  update_time DATETIME
);

CREATE TABLE IF NOT EXISTS mh_book_section (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  book_id BIGINT,
  section INT,
  title VARCHAR(255),
  content TEXT,
  is_free INT DEFAULT 0,
  need_to_pay FLOAT,
  status INT DEFAULT 1,
  create_time DATETIME,
  update_time DATETIME
);

CREATE TABLE IF NOT EXISTS mh_user (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  phone VARCHAR(255),
  gold BIGINT DEFAULT 0,
  is_vip INT DEFAULT 0,
  vip_time DATETIME,
  invite_friend INT,
  share_book INT,
  share_book_ids VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS mh_book_section_buy (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT,
  book_id BIGINT,
  section_id BIGINT,
  create_time DATETIME
);

CREATE TABLE IF NOT EXISTS mh_book_readed_record (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT,
  book_id BIGINT,
  create_time DATETIME
);

CREATE TABLE IF NOT EXISTS mh_book_subscription (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT,
  book_id BIGINT,
  type INT,
  create_time DATETIME
);

CREATE TABLE IF NOT EXISTS mh_book_to_type (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  book_id BIGINT,
  type_id BIGINT,
  create_type DATETIME
);

CREATE TABLE IF NOT EXISTS mh_book_to_label (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  book_id BIGINT,
  label_id BIGINT,
  create_time DATETIME
);

CREATE TABLE IF NOT EXISTS mh_book_type (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(255),
  status INT DEFAULT 1,
  create_time DATETIME,
  update_time DATETIME
);

CREATE TABLE IF NOT EXISTS mh_label (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS mh_book_banner (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  book_id BIGINT
);

CREATE TABLE IF NOT EXISTS mh_order (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  order_no VARCHAR(255),
  user_id BIGINT,
  money DECIMAL(10,2),
  status INT DEFAULT 1,
  create_time DATETIME,
  update_time DATETIME
);

CREATE TABLE IF NOT EXISTS mh_package (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(255),
  money DECIMAL(10,2),
  gold BIGINT,
  status INT DEFAULT 1
);

CREATE TABLE IF NOT EXISTS mh_sign_in_record (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT,
  create_time DATETIME
);

CREATE TABLE IF NOT EXISTS mh_app_version (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  type INT,
  version VARCHAR(255),
  url VARCHAR(255),
  create_time DATETIME
);

CREATE TABLE IF NOT EXISTS mh_spider_book (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  book_id BIGINT,
  book_name VARCHAR(255),
  author VARCHAR(255),
  book_desc TEXT,
  status INT DEFAULT 1,
  title_img VARCHAR(255),
  detail_img VARCHAR(255),
  local_title_img VARCHAR(255),
  local_detail_img VARCHAR(255),
  is_sync INT
);

CREATE TABLE IF NOT EXISTS mh_spider_section (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  section_id BIGINT,
  name VARCHAR(255),
  is_sync INT
);

CREATE TABLE IF NOT EXISTS mh_spider_section_imgs (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  section_id BIGINT,
  img_url VARCHAR(255),
  seq INT
);

CREATE TABLE IF NOT EXISTS mh_book_to_srcbook (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  local_book_id BIGINT,
  source_book_id BIGINT
);

CREATE TABLE IF NOT EXISTS mh_setion_to_srcsection (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  book_id BIGINT,
  section_id BIGINT,
  src_book_id BIGINT,
  src_section_id BIGINT
);

CREATE TABLE IF NOT EXISTS mh_spider_restorage (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  book_id BIGINT,
  section_id BIGINT,
  src_book_id BIGINT,
  src_section_id BIGINT,
  status INT DEFAULT 1
);

CREATE TABLE IF NOT EXISTS role (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS menu (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(255),
  url VARCHAR(255),
  parent_id BIGINT
);

CREATE TABLE IF NOT EXISTS permission (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(255),
  url VARCHAR(255),
  parent_id BIGINT
);

CREATE TABLE IF NOT EXISTS role_menu (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  role_id BIGINT,
  menu_id BIGINT
);

CREATE TABLE IF NOT EXISTS role_permission (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  role_id BIGINT,
  permission_id BIGINT
);

CREATE TABLE IF NOT EXISTS mh_area (
  id BIGINT AUTO_INCREMENT PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS mh_admin_option_record (
  id BIGINT AUTO_INCREMENT PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS mh_order_detail (
  id BIGINT AUTO_INCREMENT PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS mh_receive_vip_record (
  id BIGINT AUTO_INCREMENT PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS mh_report_record (
  id BIGINT AUTO_INCREMENT PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS mh_report_type (
  id BIGINT AUTO_INCREMENT PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS mh_sms_record (
  id BIGINT AUTO_INCREMENT PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS mh_sub_info (
  id BIGINT AUTO_INCREMENT PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS mh_version (
  id BIGINT AUTO_INCREMENT PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS user (
  id BIGINT AUTO_INCREMENT PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS user_role (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT,
  role_id BIGINT
);
